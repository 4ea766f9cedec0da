/*
 * Declares storage for file contents: each put stores content from a stream or an in-memory buffer
 * and returns a URI, and that URI or a file name is later used to read, rename, resolve a URL for,
 * or delete the file.
 */
package com.mivivik.itsm.service.filestore;

import com.mivivik.exception.DomainException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public interface BinaryStore {

	URI put(int folderId, String fileName, int type, String contentType, InputStream stream) throws IOException, DomainException;

	URI put(int folderId, String fileName, int type, String contentType, ByteArrayOutputStream content) throws IOException, DomainException;

	/** Retrieve the file content by its name */
	byte[] get(String fileName) throws IOException, DomainException;

	void delete(URI uri) throws DomainException;

	void delete(String uri) throws DomainException;

	String getFileURL(String fileName) throws DomainException;

	boolean renameFile(String sourceFileName, String newFileName) throws IOException, DomainException;

	byte[] getImageFileBytes(String fileURLName) throws IOException, DomainException;
	
	/**
	 * A put overload that takes a file string and an upload type first, instead of an int folder
	 * id.
	 */
	URI put(String file, int uploadType, String name, String contentType, ByteArrayOutputStream outputstream) throws IOException, DomainException;
}
