/*
 * Deletes, zips and searches files on the local file system using commons-io and java.nio
 * directory walks.
 */
package com.mivivik.itsm.zipunziputil.impl;

import com.mivivik.itsm.zipunziputil.IZipUnZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Component;

/**
 * File-system implementation of {@link IZipUnZipUtils}.
 */
@Component
public class ZipUnZipUtils implements IZipUnZipUtils {

	@Override
	public void delete(File file) throws IOException {
		// forceDelete fails on a missing path, so this check makes deleting a missing file do
		// nothing; folders are removed with all their contents.
		if (file.exists()) {
			FileUtils.forceDelete(file);
		}
	}

	@Override
	public void zip(String sourceFolder, String zipFile, boolean includeSubFolders) throws IOException {
		Path source = Paths.get(sourceFolder);
		List<Path> files;
		// Depth 1 lists only the folder's direct children. Files are collected and the walk closed
		// before the zip is written; folders get no entries, so empty folders are not kept.
		try (Stream<Path> walk = Files.walk(source, includeSubFolders ? Integer.MAX_VALUE : 1)) {
			files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
		}
		try (OutputStream os = Files.newOutputStream(Paths.get(zipFile)); ZipOutputStream zos = new ZipOutputStream(os)) {
			for (Path file : files) {
				// Entry names are relative, with / separators. Example: source /a and file
				// /a/b/c.txt give the entry b/c.txt.
				zos.putNextEntry(new ZipEntry(source.relativize(file).toString().replace(File.separatorChar, '/')));
				Files.copy(file, zos);
				zos.closeEntry();
			}
		}
	}

	@Override
	public File getFileFromDirectoryByFileName(String directory, String fileName) throws IOException {
		Path dir = Paths.get(directory);
		if (!Files.isDirectory(dir)) {
			return null;
		}
		try (Stream<Path> walk = Files.walk(dir)) {
			// The walk includes the folder itself and every folder below it. The first exact,
			// case-sensitive name match in walk order is returned, even when it is a folder.
			return walk.filter(p -> p.getFileName().toString().equals(fileName)).map(Path::toFile).findFirst()
					.orElse(null);
		}
	}
}
