/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ibm.tivoli.tip.install.common.ia.console;

class ConsoleDrawText$1
{

}
