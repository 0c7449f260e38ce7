/*
 * Public string fields only, no logic; UserService fills them and UserSession keeps them.
 */
package com.rj.dl.personal.model;

/** The signed-in user's own profile. */
public class PersonalInfo {
    public String userid;
    public String headpho;
    public String nickname;
    public String memoText;
    public String sex;
    public String canvideo;
    public String canvoice;
}
