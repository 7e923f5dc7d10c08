/*
 * Holds no fluid registrations; the class body is empty.
 */
package net.raldatia.ffpackage.registries;

public class FFPFluids {
}
