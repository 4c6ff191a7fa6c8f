// Stand-in for AMap services' WalkPath: one route of a result (straight between its ends; the overlay draws them).
package com.amap.api.services.route;

public class WalkPath {
}
