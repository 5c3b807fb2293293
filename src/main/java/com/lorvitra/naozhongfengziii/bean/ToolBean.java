/*
 * An empty subclass of PublicData that adds no fields or methods of its own.
 */
package com.lorvitra.naozhongfengziii.bean;

import com.hfd.common.model.PublicData;

public class ToolBean extends PublicData {
}
