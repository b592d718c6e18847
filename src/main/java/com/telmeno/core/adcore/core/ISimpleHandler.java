package com.telmeno.core.adcore.core;

/** A host callback for one value (audit mode). */
public interface ISimpleHandler<T> {
}
