/*
 * Empty service contract that declares no methods, so implementers owe nothing.
 */
package com.mivivik.cmdb.service;

public interface IAssetDetailsService {

}
