package com.mivivik.user.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the organizational unit (or group) tree read from the directory: its DN as search
 * base, display name, GUID, XML-escaped DN, leaf flag, parent and children.
 */
public class OuTreeModel {
	private String base;
	private String name;
	private String guid;
	private String distinguishedName;
	private boolean leaf;
	/**
	 * Parent and children are set separately, so linking a node must update both sides to keep the
	 * tree consistent.
	 */
	private OuTreeModel parent;
	/**
	 * Starts empty, so it is never null unless setChildren is given null; setChildren keeps the
	 * passed list itself instead of copying it.
	 */
	private List<OuTreeModel> children = new ArrayList<>();

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getDistinguishedName() {
		return distinguishedName;
	}

	public void setDistinguishedName(String distinguishedName) {
		this.distinguishedName = distinguishedName;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public OuTreeModel getParent() {
		return parent;
	}

	public void setParent(OuTreeModel parent) {
		this.parent = parent;
	}

	public List<OuTreeModel> getChildren() {
		return children;
	}

	public void setChildren(List<OuTreeModel> children) {
		this.children = children;
	}
}
