// Stand-in for AMap services' DrivePath: one route of a result (never produced here).
package com.amap.api.services.route;

public class DrivePath {
}
