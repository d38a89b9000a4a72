package com.fenletor.mezzo_core.endpoint

/**
 * Base abstract class to define what is [Endpoint]
 */
public abstract class Endpoint(var mezzoContext: Long = -1)
