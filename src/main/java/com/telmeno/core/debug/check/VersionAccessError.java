package com.telmeno.core.debug.check;

/** Thrown when a version check refuses access; carries the refusal message. */
public class VersionAccessError extends Error {
    public VersionAccessError(String message) {
        super(message);
    }
}
