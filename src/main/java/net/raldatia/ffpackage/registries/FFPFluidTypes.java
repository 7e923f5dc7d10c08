/*
 * Holds no fluid type registrations; the class body is empty.
 */
package net.raldatia.ffpackage.registries;

public class FFPFluidTypes {
}
