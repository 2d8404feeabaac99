/*
 * Empty Serializable base class with a fixed serialVersionUID.
 */
package com.ralmerex.ruhu.utils;

import java.io.Serializable;

public class TABaseEntity implements Serializable {

	private static final long serialVersionUID = -7995717179024306707L;

}
