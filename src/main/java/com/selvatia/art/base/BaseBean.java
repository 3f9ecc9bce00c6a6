/*
 * Empty Serializable base type for data beans, with a fixed serial version ID.
 */
package com.selvatia.art.base;

import java.io.Serializable;

public class BaseBean implements Serializable {

    /**
     * 实现Serializable接口分配版本ID
     */
    private static final long serialVersionUID = -6034120172421752969L;

}
