package com.renrotix.ui;

/**
 * The same factory as com.renrotix.layout.GroupFactory, which holds its members.
 */
public final class GroupFactory extends com.renrotix.layout.GroupFactory {
}
