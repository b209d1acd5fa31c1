/*
 * Marker key type for CreationExtras lookups; it declares no members or state.
 */
package app.hilt.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasKey implements CreationExtras.Key {}
