package app.navigation

/**
 * Marker type shared by the navigation screen classes (and the activities and fragments that
 * implement it); it declares no members.
 */
interface BroadcastReceiverListener
