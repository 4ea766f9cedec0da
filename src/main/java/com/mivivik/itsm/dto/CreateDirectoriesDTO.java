package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * It's a data transfer object class for {@code class  CreateDirectories}
 * <p>
 * Used for representation of directory structure
 * <p>
 * Value fields are represent as children
 */

public class CreateDirectoriesDTO extends BaseDTO {

	private static final long serialVersionUID = 367828138040134718L;

	// Start of non-final parameters

	/**
	 * Parent directory Required
	 */
	private String parent;

	/**
	 * Optional
	 */
	private String child1;

	/**
	 * Optional
	 */
	private String child2;

	/**
	 * Optional
	 */
	private String child3;

	/**
	 * Optional
	 */
	private String child4;

	/**
	 * Optional
	 */
	private String child5;

	/**
	 * Optional
	 */
	private String child6;

	/**
	 * Optional
	 */
	private String child7;

	/**
	 * Optional
	 */
	private String child8;

	/**
	 * Optional
	 */
	private String child9;

	/**
	 * Optional
	 */
	private String child10;

	/**
	 * Optional
	 */
	private List<String> all;
	// End of non-final parameters

	public CreateDirectoriesDTO() {
	}

	/**
	 * Create an instance of this DTO class
	 * <p>
	 * Reads the directory path of the module type from modulecopy.properties,
	 * using the last property whose key contains the module type
	 * 
	 * @param warPath    -- path of the deployed application
	 * @param moduleType -- module type (string)
	 * @throws FileNotFoundException -- if given file(property file) not found
	 * @throws IOException           -- if the property file cannot be read or
	 *                               the module type has no path
	 */
	public CreateDirectoriesDTO(String warPath, String moduleType) throws FileNotFoundException, IOException {
		// Null or empty arguments fail before any file is opened.
		if (moduleType == null || moduleType.isEmpty() || warPath == null || warPath.isEmpty()) {
			throw new IllegalArgumentException("CreateDirectoriesDTO -- Module type or War path is null or empty");
		} else {
			Properties props = new Properties();
			String moduleTypePath = "";
			// Try-with-resources closes the stream even when the lookup below throws.
			// WEB-INF/classes of the war is the class path: read from there when the war path has no file
			File file = new File(warPath + "/WEB-INF/classes/resource/modulecopy.properties");
			try (InputStream fis = file.isFile() ? new FileInputStream(file)
					: CreateDirectoriesDTO.class.getResourceAsStream("/resource/modulecopy.properties")) {
				if (fis == null) {
					throw new FileNotFoundException(file.getPath());
				}
				props.load(fis);
				Set<Object> keys = props.keySet();
				// Properties iterates in hash order, not file order. If several keys contain the
				// lower-cased module type, which one is kept is not fixed by the file. Keys are
				// not lower-cased, so a key written in upper case never matches.
				for (Object key : keys) {
					String k = (String) key;
					if (k.contains(moduleType.toLowerCase())) {
						moduleTypePath = props.getProperty(k);
					}
				}
				// This is reached when no key matched or the matched value is empty.
				// InvalidPropertiesFormatException is an IOException, so callers handle it with
				// file errors.
				if (moduleTypePath.isEmpty() || moduleTypePath == null) {
					throw new InvalidPropertiesFormatException("CreateDirectoriesDTO -- Path of module type is null or empty");
				}
				// The regex splits on a backslash or a slash. Properties.load treats a single backslash
				// as an escape, so the file must write it doubled. For example, C:\data\tickets\files
				// or /data/tickets/files gives C: (or ""), data, tickets and files, so parent=data,
				// child1=tickets and child2=files. With no separator, parent stays null. Segments
				// after the twelfth are dropped.
				String[] pathSplitArray = moduleTypePath.split("[\\\\/]");
				// the first segment is skipped; the rest fill parent and children in order
				for (int i = 0; i < pathSplitArray.length; i++) {
					switch (i) {
					case 1:
						this.parent = pathSplitArray[i];
						break;
					case 2:
						this.child1 = pathSplitArray[i];
						break;
					case 3:
						this.child2 = pathSplitArray[i];
						break;
					case 4:
						this.child3 = pathSplitArray[i];
						break;
					case 5:
						this.child4 = pathSplitArray[i];
						break;
					case 6:
						this.child5 = pathSplitArray[i];
						break;
					case 7:
						this.child6 = pathSplitArray[i];
						break;
					case 8:
						this.child7 = pathSplitArray[i];
						break;
					case 9:
						this.child8 = pathSplitArray[i];
						break;
					case 10:
						this.child9 = pathSplitArray[i];
						break;
					case 11:
						this.child10 = pathSplitArray[i];
						break;
					default:
						break;
					}
				}
			}
		}
	}

	/**
	 * 
	 * @param parent -- Required
	 * @param child1 -- Optional
	 * @param child2 -- Optional
	 * @param child3 -- Optional
	 * @param child4 -- Optional
	 * @param child5 -- Optional
	 */
	public CreateDirectoriesDTO(String parent, String child1, String child2, String child3, String child4,
			String child5) {

		// child6 to child10 are not set and stay null.
		this.parent = parent;
		this.child1 = child1;
		this.child2 = child2;
		this.child3 = child3;
		this.child4 = child4;
		this.child5 = child5;
	}

	private CreateDirectoriesDTO(Builder builder) {
		parent = builder.parent;
		child1 = builder.child1;
		child2 = builder.child2;
		child3 = builder.child3;
		child4 = builder.child4;
		child5 = builder.child5;
		all = builder.allPaths;
	}

	/**
	 * Rebuilds and replaces the list on every call from parent and child1 to child5 only. child6
	 * to child10 are never included, and unset entries appear as null elements.
	 */
	public List<String> getAll() {
		this.all = new LinkedList<>();
		this.all.add(parent);
		this.all.add(child1);
		this.all.add(child2);
		this.all.add(child3);
		this.all.add(child4);
		this.all.add(child5);
		return all;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public String getChild1() {
		return child1;
	}

	public void setChild1(String child1) {
		this.child1 = child1;
	}

	public String getChild2() {
		return child2;
	}

	public void setChild2(String child2) {
		this.child2 = child2;
	}

	public String getChild3() {
		return child3;
	}

	public void setChild3(String child3) {
		this.child3 = child3;
	}

	public String getChild4() {
		return child4;
	}

	public void setChild4(String child4) {
		this.child4 = child4;
	}

	public String getChild5() {
		return child5;
	}

	public void setChild5(String child5) {
		this.child5 = child5;
	}

	public String getChild6() {
		return child6;
	}

	public void setChild6(String child6) {
		this.child6 = child6;
	}

	public String getChild7() {
		return child7;
	}

	public void setChild7(String child7) {
		this.child7 = child7;
	}

	public String getChild8() {
		return child8;
	}

	public void setChild8(String child8) {
		this.child8 = child8;
	}

	public String getChild9() {
		return child9;
	}

	public void setChild9(String child9) {
		this.child9 = child9;
	}

	public String getChild10() {
		return child10;
	}

	public void setChild10(String child10) {
		this.child10 = child10;
	}

	/**
	 * This DTO has no id, so any code that reads or writes the BaseDTO id on it fails.
	 */
	@Override
	public Integer getId() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void setId(Integer id) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Only parent and child1 to child5 can be set. allPaths has no setter and reaches the DTO as
	 * null.
	 */
	public static final class Builder {

		private String parent;
		private String child1;
		private String child2;
		private String child3;
		private String child4;
		private String child5;
		private List<String> allPaths;

		private Builder() {
		}

		public Builder withParent(String parent) {
			this.parent = parent;
			return this;
		}

		public Builder withChild1(String child1) {
			this.child1 = child1;
			return this;
		}

		public Builder withChild2(String child2) {
			this.child2 = child2;
			return this;
		}

		public Builder withChild3(String child3) {
			this.child3 = child3;
			return this;
		}

		public Builder withChild4(String child4) {
			this.child4 = child4;
			return this;
		}

		public Builder withChild5(String child5) {
			this.child5 = child5;
			return this;
		}

		public CreateDirectoriesDTO build() {
			return new CreateDirectoriesDTO(this);
		}
	}
}
