package com.mivivik.itsm.service.impl;

import com.mivivik.itsm.dto.CreateDirectoriesDTO;
import com.mivivik.itsm.service.ICopyAndCompressFilesService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Builds a directory chain under the working directory's parent and remembers its path.
 */
@Service
public class CopyAndCompressFilesService implements ICopyAndCompressFilesService {
	
	/**
	 * Held per thread in the singleton service, so concurrent calls each read their own result.
	 */
	private final ThreadLocal<String> createdDirectoryPath = new ThreadLocal<>();
	@Override
	public void createModuleCopyDirectories(CreateDirectoriesDTO cdDTO, String templateName) {
		File fileTo = new File(".");
		// The parent of the working directory (a server's home when it runs from its bin folder),
		// ending in a separator.
		String webMgmtLocation = fileTo.getAbsoluteFile().getParentFile().getParent() + File.separator;
		StringBuilder fileLoc = new StringBuilder(webMgmtLocation);
		Path basePath = Paths.get(webMgmtLocation).toAbsolutePath().normalize();
		// create nested directories, one level per non-empty entry
		List<String> paths= cdDTO.getAll();
		if(!paths.isEmpty()) {
			
			paths.stream().filter(dirName-> dirName!=null).
			               filter(dirName-> (!dirName.equals("")))
			               .forEach(dirName->{
				               	// Each non-empty entry becomes one more nested level.
				               	fileLoc.append(dirName).append(File.separator);
				               	// Every level is checked against the base folder before it is
				               	// created.
				               	Path path2 = resolveWithinBase(basePath, fileLoc.toString());
				               	if(!Files.exists(path2)) {
				        			try {
				        				Files.createDirectories(path2);
				        			} catch (IOException e1) {
				        				// A failed create is only printed; the method goes on and
				        				// still records the path.
				        				e1.printStackTrace();
				        			}
				        	  }
						  });
		     		// The template folder is added only when at least one path entry exists; a
		     		// null templateName throws here.
		     		if(!templateName.isEmpty()) {
		     				fileLoc.append(templateName);
		     				Path path = resolveWithinBase(basePath, fileLoc.toString());
		     			       // create directory.
		     			 		if(!Files.exists(path)) {
		            				try {
										Files.createDirectories(path);
									} catch (IOException e) {
										e.printStackTrace();
									}
		            			}
		            		}
		     					  		
		              }
		// The recorded path ends with a separator unless a template name was appended.
		createdDirectoryPath.set(fileLoc.toString());
	}
	
	@Override
	public String getDestinationDirectoryPath() {
		return this.createdDirectoryPath.get();
	}

	private static Path resolveWithinBase(Path basePath, String location) {
		// Normalizing first makes ".." segments that climb out of the base fail the prefix check.
		Path resolved = Paths.get(location).toAbsolutePath().normalize();
		if (!resolved.startsWith(basePath)) {
			throw new IllegalArgumentException("Directory path is outside the base folder: " + location);
		}
		return resolved;
	}

}
