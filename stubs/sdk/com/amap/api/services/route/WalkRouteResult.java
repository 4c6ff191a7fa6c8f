// Stand-in for AMap services' WalkRouteResult: see RouteResult.
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult<WalkPath> {
}
