/*
 * Declares an empty final class with no fields or methods.
 */
package com.renrotix.candy;

public final class Filler
{
}
