/*
 * Writes an OuTreeModel tree to a file as XML, with one node element per model carrying its name,
 * distinguished name, GUID and leaf flag. Children are written depth-first inside their parent
 * before the parent's closing tag. The method returns true on success, or logs any exception and
 * returns false.
 */
package com.mivivik.user.util;

import com.mivivik.user.model.OuTreeModel;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CreateXmlFile {

    private CreateXmlFile() {

    }

    private static final Log LOGGER = LogFactory.getLog("com.mivivik.user");

    public static boolean createOuTreeModelXmlDocument(OuTreeModel ouTreeModelList, String filePath) {
        // FileWriter replaces any existing file. Try-with-resources flushes and closes the writer,
        // also when writing fails partway.
        try(BufferedWriter bw = new BufferedWriter(new FileWriter(filePath));){
            String line = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root>";
            bw.write(line);
            writeChildNodes(bw, ouTreeModelList);
            bw.write("\n</root>");
            return true;
        } catch (Exception e) {
            LOGGER.error("Exception occurred in parseXML(createOuTreeModelXmlDocument) " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Writes the given node and, recursively, all of its children as nested node elements.
     */
    private static void writeChildNodes(BufferedWriter bw, OuTreeModel ouTreeModelList) throws IOException {
        // Name and distinguished name have XML markup characters escaped. A
        // null field is written as the text "null".
        String line = new StringBuilder("\n<node>").append("<name>" + escapeXml(ouTreeModelList.getName()) + "</name>").append("<value>" + escapeXml(ouTreeModelList.getDistinguishedName()) + "</value>").
                append("<GUID>" +ouTreeModelList.getGuid()+"</GUID>").append("<leaf>" +ouTreeModelList.isLeaf()+"</leaf>").toString();
        bw.write(line);
        // getChildren must not return null, or this throws and the whole write reports false.
        if(!ouTreeModelList.getChildren().isEmpty()) {
        	for (OuTreeModel childOuModel : ouTreeModelList .getChildren()) {
                writeChildNodes(bw, childOuModel);
            }
        }
        bw.write("\n</node>");
    }

    private static String escapeXml(String value) {
        // "&" is replaced first so the entities added for "<" and ">" are not escaped again:
        // "a&b<c" becomes "a&amp;b&lt;c". A null value becomes "null".
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
