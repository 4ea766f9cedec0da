/*
 * Stores binary content as files under a base directory, addressed by URIs with the "file" scheme
 * whose scheme-specific part is a relative path. Every put builds a URI from the file name with
 * createURI, resolves it with getFile, renames on collision when allowed, then writes the bytes.
 * The get, delete, getFileURL and renameFile methods wrap the incoming string in the same kind of
 * URI and go through getFile, so all of them share its tenant prefix and base-directory check.
 * getImageFileBytes instead reads the path exactly as given. allowDuplicate, fixed at
 * construction, decides whether an existing target makes put fail or choose a new name.
 */
package com.mivivik.itsm.service.impl.filestore;

import com.pririnia.interceptor.TenantContext;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.itsm.service.filestore.BinaryStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileBinaryStore implements BinaryStore {

	private static final Logger logger = LoggerFactory.getLogger(FileBinaryStore.class);
	/**
	 * The only scheme accepted by getFile; it is also the scheme of every URI this class builds.
	 */
	private static final String SCHEME = "file";

	private final File baseDir;
	/**
	 * When false, put throws if the target file exists; when true, put writes to a
	 * timestamp-suffixed name instead.
	 */
	private boolean allowDuplicate = false;

	/**
	 * Creates a new {@link FileBinaryStore}. Tries to create the base directory if
	 * it not exists, and/or may enforce that duplication is not allowed.
	 */
	public FileBinaryStore(final File baseDir, final boolean create, final boolean allowDuplicate) throws IOException {
		this.baseDir = baseDir;
		this.allowDuplicate = allowDuplicate;

		// A regular file at baseDir is rejected first, so the isDirectory branch below only
		// handles a missing path.
		if (baseDir.isFile()) {
			throw new IOException("baseDir is not a directory " + baseDir);
		}

		if (!baseDir.isDirectory()) {
			if (!create) {
				throw new IOException("directory does not exist " + baseDir);
			} else if (!baseDir.mkdirs()) {
				throw new IOException("cannot create directory " + baseDir);
			}
		}

		// Checked even for a directory that was just created, so a store is never built on a
		// directory it cannot read and write.
		if (!baseDir.canWrite() || !baseDir.canRead()) {
			throw new IOException("insufficient rights on directory " + baseDir);
		}
	}

	/**
	 * Loads the bytes of an existing file for the URI string from the file
	 * system.
	 *
	 * @return The file content or null if the URI does not exist.
	 */
	@Override
	public byte[] get(final String uri) throws IOException, DomainException {

		URI oUri = null;
		try {
			// The three-argument URI constructor quotes illegal characters, so "docs/a b.pdf"
			// becomes "file:docs/a%20b.pdf", and getFile decodes it back through
			// getSchemeSpecificPart.
			oUri = new URI(SCHEME, uri, null);
		} catch (URISyntaxException ex) {
			// Unlike delete and getFileURL, a bad string here surfaces as an unchecked
			// RuntimeException rather than a DomainException.
			throw new RuntimeException(ex);
		}

		// Check for data file existence,
		final File dataFile = getFile(oUri);
		if (!dataFile.exists()) {
			logger.warn("No data file found for {}  ", uri);
			return null;
		}
		logger.info("Get binary Stream for  {} ", uri);
		// Reads the whole file into memory.
		FileInputStream fip = new FileInputStream(dataFile);
		byte[] bytes = IOUtils.toByteArray(fip);
		fip.close();

		return bytes;
	}

	@Override
	public URI put(final int projectId, final String context, final int ticketId, String fileName, final InputStream is) throws IOException, DomainException {
		// createURI uses only fileName, so two calls with the same name but different project or
		// ticket ids resolve to the same file.
		URI uri = createURI(projectId, context, ticketId, fileName);
		FileOutputStream fos = null;

		try {

			File dataFile = getFile(uri);

			if (dataFile.exists()) {
				if (!allowDuplicate) {
					throw new IOException("File " + dataFile + " already exists");
				} else {
					// append System date to filename
					if (fileName.indexOf('.') > -1) { // during put preserve file extension if found
						// lastIndexOf keeps only the final extension: "a.tar.gz" becomes
						// "a.tar<millis>.gz". The suffixed name is not checked for existence
						// again.
						fileName = fileName.substring(0, org.apache.commons.lang3.StringUtils.lastIndexOf(fileName, ".")) + System.currentTimeMillis()
								+ fileName.substring(org.apache.commons.lang3.StringUtils.lastIndexOf(fileName, "."));
					} else {
						fileName = fileName + System.currentTimeMillis();
					}
					uri = createURI(projectId, context, ticketId, fileName);
					dataFile = getFile(uri);

				}
			}

			// The file name may contain subdirectories, such as "12/notes.txt", so missing parents
			// are created before opening the stream.
			File parentDir = dataFile.getParentFile();
			if (!parentDir.exists()) {
				parentDir.mkdirs();
			}

			fos = new FileOutputStream(dataFile);

			// IOUtils.copy reads until end of stream and does not close is, so the caller still
			// owns the input stream.
			IOUtils.copy(is, fos);

		} catch (Exception e) {
			logger.debug("Error Storeing FILE {} ", fileName);
			throw e;
		} finally {
			if (fos != null) {
				fos.close();
			}
			// Runs in finally, so this line is logged even when the put failed.
			logger.info("put binary to URI {} ", uri);
		}

		return uri;
	}





	/**
	 * Same collision and write flow as the InputStream variant, but writes the buffered bytes and
	 * closes os, which has no effect on a ByteArrayOutputStream.
	 */
	@Override
	public URI put(final int projectId, final String context, final int ticketId, String fileName, final ByteArrayOutputStream os) throws IOException, DomainException {
		URI uri = createURI(projectId, context, ticketId, fileName);
		FileOutputStream fos = null;

		try {

			File dataFile = getFile(uri);

			if (dataFile.exists()) {
				if (!allowDuplicate) {
					throw new IOException("File " + dataFile + " already exists");
				} else {
					// append System Date to filename
					if (fileName.indexOf('.') > -1) { // during put preserve file extension if found
						fileName = fileName.substring(0, org.apache.commons.lang3.StringUtils.lastIndexOf(fileName, ".")) + System.currentTimeMillis()
								+ fileName.substring(org.apache.commons.lang3.StringUtils.lastIndexOf(fileName, "."));
					} else {
						fileName = fileName + System.currentTimeMillis();
					}
					uri = createURI(projectId, context, ticketId, fileName);
					dataFile = getFile(uri);

				}
			}

			File parentDir = dataFile.getParentFile();
			if (!parentDir.exists()) {
				parentDir.mkdirs();
			}
			fos = new FileOutputStream(dataFile);
			os.writeTo(fos);

		} finally {
			if (fos != null) {
				fos.close();
			}
			if (os != null) {
				os.close();
			}
			logger.info(" Put binary to  {} ", uri);
		}

		return uri;
	}

	/**
	 * Deletes the blob for the URI string stored in this store.
	 */
	@Override
	public void delete(String uri) throws DomainException {
		URI oUri = null;
		try {
			oUri = new URI(SCHEME, uri, null);

			// Any URISyntaxException from building the URI is reported as INVALID_INPUT.
			delete(oUri);
		} catch (URISyntaxException ex) {
			throw new DomainException(ErrorCode.INVALID_INPUT, ex.getMessage());
		}

	}

	@Override
	public void delete(final URI uri) throws DomainException {
		File dataFile = getFile(uri);

		// A missing file is a silent no-op; the result of File.delete is only logged, not
		// returned.
		if (dataFile.exists()) {
			boolean deleted = dataFile.delete();

			logger.info("Delete binary {}  Deleted = {}  ", uri, deleted);
		}

	}

	public String getURIScheme() {

		return SCHEME;
	}

	/**
	 * Converts an URI to a file name based on the base directory of the store
	 */
	File getFile(final URI uri) {
		// Rejects URIs from other stores before any path is built.
		if (!uri.getScheme().equals(SCHEME)) {
			throw new IllegalArgumentException("URI " + uri + " not supported by " + getClass().getName());
		}
		// In server mode, files are split by tenant: tenant "t1" with part "a/b.pdf" resolves to
		// baseDir/t1/a/b.pdf.
		String dataName = TenantContext.isServer
				? TenantContext.getCurrentTenant() + "/" + uri.getSchemeSpecificPart()
				: uri.getSchemeSpecificPart();

		return requireInsideBaseDir(new File(baseDir, dataName));
	}

	private File requireInsideBaseDir(final File file) {
		try {
			// Canonical paths resolve ".." and symbolic links, so "../x" cannot escape through
			// path text alone.
			String base = baseDir.getCanonicalPath();
			// The trailing separator stops a sibling such as "/data/store2" from matching base
			// "/data/store".
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			String target = file.getCanonicalPath();
			if (!target.equals(base) && !target.startsWith(prefix)) {
				throw new IllegalArgumentException("Path " + file + " is outside of " + baseDir);
			}
		} catch (IOException e) {
			// Wrapped because getFile and its callers do not declare IOException for this check.
			throw new UncheckedIOException(e);
		}
		return file;
	}

	/**
	 * Only fileName goes into the URI; the other parameters do not affect it.
	 */
	private URI createURI(final int projectId, final String context, final int requestId, String fileName) throws DomainException {
		URI uri;
		try {
			uri = new URI(SCHEME, fileName, null);
		} catch (URISyntaxException e) {
			throw new DomainException(ErrorCode.INVALID_INPUT, " Unable to construct valid URI" + e);
		}
		return uri;
	}

	/**
	 * locates an uploaded file and returns a string representation of the file's
	 * absolute path
	 */
	@Override
	public String getFileURL(String uri) throws DomainException {

		String str = null;

		URI oUri = null;
		try {
			oUri = new URI(SCHEME, uri, null);
		} catch (URISyntaxException ex) {
			throw new DomainException(ErrorCode.INVALID_INPUT, ex.getMessage());
		}

		final File dataFile = getFile(oUri);

		str = "file:///" + dataFile.getAbsolutePath();
		str = str.replace("\\", "/");

		return str;
	}



	/**
	 * rename naming convention of existing file
	 */
	@Override
	public boolean renameFile(String oldFileName, String fileName) throws IOException, DomainException {
		URI oUri = null;
		boolean message = false;
		// The zero ids and empty context are ignored by createURI; only oldFileName matters.
		oUri = createURI(0, "", 0, oldFileName);

		// Check for data file existence,
		final File dataFile = getFile(oUri);
		if (dataFile.exists()) {
			String canonicalPath = dataFile.getCanonicalPath(); // full directory path with existing file name
			// String.replace substitutes every occurrence of oldFileName in the canonical path;
			// for "/store/a.txt", renaming "a.txt" to "b.txt" gives "/store/b.txt".
			String finalPath = canonicalPath.replace(oldFileName, fileName); // full directory path with new file name
			// The new path must also stay under baseDir, or an IllegalArgumentException is thrown
			// before any rename.
			File renamedFile = requireInsideBaseDir(new File(finalPath)); // getting new path

			// renameTo returns false rather than throwing when the move is not possible, and that
			// result goes back to the caller.
			message = dataFile.renameTo(renamedFile); // rename existing file

			return message;

		} else {
			throw new DomainException(ErrorCode.VALIDATION, "NO ATTACHMENT FOUND! PLEASE CHECK FILE NAME %s", oldFileName);
		}

	}

	/**
	 * fetch the image file
	 */
	@Override
	public byte[] getImageFileBytes(String path) throws IOException, DomainException {
		// Check for File is exists or not
		final File dataFile = new File(path);
		// A missing path becomes a VALIDATION DomainException instead of a null return as in get.
		if (dataFile.exists()) {
			return FileUtils.readFileToByteArray(dataFile);
		} else {
			throw new DomainException(ErrorCode.VALIDATION, "NO Picture found! PLEASE CHECK FILE NAME %s", path);
		}

	}

	@Override
	public URI put(String context, int assetId, String fileName, String originalFileName, ByteArrayOutputStream os) throws IOException, DomainException {
		// Follows the same collision and write steps as the other ByteArrayOutputStream put, with
		// the URI built from fileName alone.
		URI uri = createURI(0, context, assetId, fileName);
		FileOutputStream fos = null;

		try {

			File dataFile = getFile(uri);

			if (dataFile.exists()) {
				if (!allowDuplicate) {
					throw new IOException("File " + dataFile + " already exists");
				} else {
					// append System date to filename
					if (fileName.indexOf('.') > -1) { // during put preserve file extension if found
						fileName = fileName.substring(0, org.apache.commons.lang3.StringUtils.lastIndexOf(fileName, ".")) + System.currentTimeMillis()
								+ fileName.substring(org.apache.commons.lang3.StringUtils.lastIndexOf(fileName, "."));
					} else {
						fileName = fileName + System.currentTimeMillis();
					}
					uri = createURI(0, context, assetId, fileName);
					dataFile = getFile(uri);

				}
			}

			File parentDir = dataFile.getParentFile();
			if (!parentDir.exists()) {
				parentDir.mkdirs();
			}
			fos = new FileOutputStream(dataFile);
			os.writeTo(fos);

		} finally {
			if (fos != null) {
				fos.close();
			}
			if (os != null) {
				os.close();
			}
			logger.info(" Put binary to  {} ", uri);
		}

		return uri;

	}

}
