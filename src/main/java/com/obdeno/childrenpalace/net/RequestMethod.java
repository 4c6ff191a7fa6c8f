/*
 * Selects the HTTP verb for HttpTask; only POST sends a request.
 */
package com.obdeno.childrenpalace.net;

enum RequestMethod {
    GET, POST
}
