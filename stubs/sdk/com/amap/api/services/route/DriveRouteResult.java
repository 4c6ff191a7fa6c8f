// Stand-in for AMap services' DriveRouteResult: see RouteResult.
package com.amap.api.services.route;

public class DriveRouteResult extends RouteResult<DrivePath> {
}
