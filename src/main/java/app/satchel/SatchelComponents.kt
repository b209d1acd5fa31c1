package app.satchel

import app.webservice.WebServiceCall

/**
 * The satchel list's API side: the web service call that the page fetcher sends its filter
 * through, with fresh request headers on each fetch.
 */
class SatchelComponents(val webServiceCall: WebServiceCall)
