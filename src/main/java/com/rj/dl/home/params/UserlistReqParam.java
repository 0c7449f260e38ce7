package com.rj.dl.home.params;

/** Request of the user list. */
public class UserlistReqParam {
}
