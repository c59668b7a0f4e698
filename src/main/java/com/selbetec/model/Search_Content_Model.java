/*
 * Holds one item of the search results and the followed-item lists. Gson fills it from each JSON
 * object in those replies, and the resulting list is posted in messages unchanged. Every value,
 * including id and price, is kept as a String, so callers parse any number themselves.
 */
package com.selbetec.model;

import java.io.Serializable;

/**
 * 搜索界面，填充的内容类型
 */
public class Search_Content_Model implements Serializable
{
	/**
	 * Gson matches JSON keys to these field names, so renaming any field, addess included, leaves
	 * that value null after parsing.
	 */
	public String id;
	public String content;
	public String uname;
	public String ystj;
	public String hyzt;
	public String addess;
	public String tel;
	public String mobile;
	public String moretel;
	
	public String zhsf;
	public String zhds;
	public String zhdz;
	public String add1;

	
	public String xhsf;
	public String xhds;
	public String xhdz;
	public String add2;

	public String fkfs;
	
	public String fcdt;
	public String fbdt;
	public String user_id;
	public String lxr;
	public String ifsh;
	public String price;
	/**
	 * Uses the same key name as the yxq parameter that the send requests post.
	 */
	public String yxq;
	public String tag;
	public String dls_id;
	
	/**
	 * Takes all 27 values as Strings in field declaration order. Because every argument has the
	 * same type, a swapped pair still compiles and silently stores values in the wrong fields.
	 */
	public Search_Content_Model(String id, String content, String uname,
			String ystj, String hyzt, String addess, String tel, String mobile,
			String moretel, String zhsf, String zhds, String zhdz, String add1,
			String xhsf, String xhds, String xhdz, String add2, String fkfs,
			String fcdt, String fbdt, String user_id, String lxr, String ifsh,
			String price, String yxq, String tag, String dls_id)
	{
		super();
		this.id = id;
		this.content = content;
		this.uname = uname;
		this.ystj = ystj;
		this.hyzt = hyzt;
		this.addess = addess;
		this.tel = tel;
		this.mobile = mobile;
		this.moretel = moretel;
		this.zhsf = zhsf;
		this.zhds = zhds;
		this.zhdz = zhdz;
		this.add1 = add1;
		this.xhsf = xhsf;
		this.xhds = xhds;
		this.xhdz = xhdz;
		this.add2 = add2;
		this.fkfs = fkfs;
		this.fcdt = fcdt;
		this.fbdt = fbdt;
		this.user_id = user_id;
		this.lxr = lxr;
		this.ifsh = ifsh;
		this.price = price;
		this.yxq = yxq;
		this.tag = tag;
		this.dls_id = dls_id;
	}
	/**
	 * The getters and setters below are plain accessors with no checks, so null or empty values
	 * pass through as they are.
	 */
	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public String getContent()
	{
		return content;
	}
	public void setContent(String content)
	{
		this.content = content;
	}
	public String getUname()
	{
		return uname;
	}
	public void setUname(String uname)
	{
		this.uname = uname;
	}
	public String getYstj()
	{
		return ystj;
	}
	public void setYstj(String ystj)
	{
		this.ystj = ystj;
	}
	public String getHyzt()
	{
		return hyzt;
	}
	public void setHyzt(String hyzt)
	{
		this.hyzt = hyzt;
	}
	public String getAddess()
	{
		return addess;
	}
	public void setAddess(String addess)
	{
		this.addess = addess;
	}
	public String getTel()
	{
		return tel;
	}
	public void setTel(String tel)
	{
		this.tel = tel;
	}
	public String getMobile()
	{
		return mobile;
	}
	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}
	public String getMoretel()
	{
		return moretel;
	}
	public void setMoretel(String moretel)
	{
		this.moretel = moretel;
	}
	public String getZhsf()
	{
		return zhsf;
	}
	public void setZhsf(String zhsf)
	{
		this.zhsf = zhsf;
	}
	public String getZhds()
	{
		return zhds;
	}
	public void setZhds(String zhds)
	{
		this.zhds = zhds;
	}
	public String getZhdz()
	{
		return zhdz;
	}
	public void setZhdz(String zhdz)
	{
		this.zhdz = zhdz;
	}
	public String getAdd1()
	{
		return add1;
	}
	public void setAdd1(String add1)
	{
		this.add1 = add1;
	}
	public String getXhsf()
	{
		return xhsf;
	}
	public void setXhsf(String xhsf)
	{
		this.xhsf = xhsf;
	}
	public String getXhds()
	{
		return xhds;
	}
	public void setXhds(String xhds)
	{
		this.xhds = xhds;
	}
	public String getXhdz()
	{
		return xhdz;
	}
	public void setXhdz(String xhdz)
	{
		this.xhdz = xhdz;
	}
	public String getAdd2()
	{
		return add2;
	}
	public void setAdd2(String add2)
	{
		this.add2 = add2;
	}
	public String getFkfs()
	{
		return fkfs;
	}
	public void setFkfs(String fkfs)
	{
		this.fkfs = fkfs;
	}
	public String getFcdt()
	{
		return fcdt;
	}
	public void setFcdt(String fcdt)
	{
		this.fcdt = fcdt;
	}
	public String getFbdt()
	{
		return fbdt;
	}
	public void setFbdt(String fbdt)
	{
		this.fbdt = fbdt;
	}
	public String getUser_id()
	{
		return user_id;
	}
	public void setUser_id(String user_id)
	{
		this.user_id = user_id;
	}
	public String getLxr()
	{
		return lxr;
	}
	public void setLxr(String lxr)
	{
		this.lxr = lxr;
	}
	public String getIfsh()
	{
		return ifsh;
	}
	public void setIfsh(String ifsh)
	{
		this.ifsh = ifsh;
	}
	public String getPrice()
	{
		return price;
	}
	public void setPrice(String price)
	{
		this.price = price;
	}
	public String getYxq()
	{
		return yxq;
	}
	public void setYxq(String yxq)
	{
		this.yxq = yxq;
	}
	public String getTag()
	{
		return tag;
	}
	public void setTag(String tag)
	{
		this.tag = tag;
	}
	/**
	 * Adding a field also means adding it to the constructor above if items are built by hand
	 * rather than by Gson.
	 */
	public String getDls_id()
	{
		return dls_id;
	}
	public void setDls_id(String dls_id)
	{
		this.dls_id = dls_id;
	}

	
}
