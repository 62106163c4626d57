package com.renrotix.log;

/**
 * The same logger as Logger, which holds its members.
 */
public final class Log extends Logger {
}
