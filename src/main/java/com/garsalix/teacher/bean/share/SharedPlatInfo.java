package com.garsalix.teacher.bean.share;

/**
 * 分享平台显示信息
 */
public class SharedPlatInfo {
    /**
     * 分享平台是否可用
     */
    public boolean enable;
    /**
     * 分享图标
     */
    public int sharedImage;
    /**
     * 不可用时的分享图标
     */
    public int disenableImage;
    /**
     * 分享标题
     */
    public String sharedTitle;

}
