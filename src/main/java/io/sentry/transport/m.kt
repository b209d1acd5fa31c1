package io.sentry.transport

/**
 * The R8-named object ComponentHolder (kind 29) keeps as its delegate. No jar holds this name and
 * nothing reads the delegate of that kind beyond creating it, so it is a plain object.
 */
class m
