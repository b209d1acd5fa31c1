package com.android.javax.wireless.messaging

import app.connection.StreamConnection

/**
 * The J2ME-on-Android shim's message connection (no artifact serves it), as
 * EnumEntriesHelper.openConnection opens it for a file:// or sms:// URL: a connection that keeps
 * the URL it was opened for.
 */
class MessageConnectionImpl(val url: String) : StreamConnection
