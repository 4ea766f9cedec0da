package com.mivivik.itsm.zipunziputil;

import java.io.File;
import java.io.IOException;

/**
 * Zips a folder, deletes files or folders and finds a file by name below a folder.
 */
public interface IZipUnZipUtils {

	/**
	 * Deletes the file, or the folder with everything in it; nothing happens when it does not exist.
	 */
	void delete(File file) throws IOException;

	/**
	 * Writes the files of the source folder into the zip file; with includeSubFolders the sub-folders'
	 * files too, under their relative paths.
	 */
	void zip(String sourceFolder, String zipFile, boolean includeSubFolders) throws IOException;

	/**
	 * The first file of that name in the folder or below it, null when there is none.
	 */
	File getFileFromDirectoryByFileName(String directory, String fileName) throws IOException;
}
