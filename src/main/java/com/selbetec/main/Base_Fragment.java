/*
 * Empty abstract base that Bottom_VC extends, adding nothing beyond its parent.
 */
package com.selbetec.main;

import cn.com.velletix.iucdframe.eventmvc.controller.IUCDDebugFragment;

public abstract class Base_Fragment extends IUCDDebugFragment {

}
