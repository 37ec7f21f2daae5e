package com.google.pguide.bean;

/** The base of the permission-guide request and response beans. */
public class BaseBean {
}
