// Stand-in for AMap services' BusRouteResult: see RouteResult.
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult<BusPath> {
}
