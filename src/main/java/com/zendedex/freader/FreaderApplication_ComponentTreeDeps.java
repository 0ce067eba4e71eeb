/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.zendedex.freader;

public final class FreaderApplication_ComponentTreeDeps {
}
