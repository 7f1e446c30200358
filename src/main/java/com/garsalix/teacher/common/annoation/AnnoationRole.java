/*
 * Declares a nested Role annotation that is kept in class files but not visible to runtime
 * reflection, holding three fixed int constants.
 */
package com.garsalix.teacher.common.annoation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 权限角色
public class AnnoationRole {

    @Retention(RetentionPolicy.CLASS)
    public @interface Role {

        public static  int MASTER = 63;

        public static  int MASTERTEACHER = 4;

        public static  int BOSS = 85;

    }
}
