// Stand-in for AMap's CameraUpdate: a camera move, which this stand-in does not draw.
package com.amap.api.maps;

public class CameraUpdate {
}
