/*
 * The four display states that JCStateView switches on to pick what it shows.
 */
package mobile.module.compose.components

enum class ViewState {Empty, Loading, Success, Error}
