// Stand-in for the in-house city-picker module's city entry (not served): the element type of the list the IndexBar indexes.
package com.hanchao.citypicker;

public class CityBean {
}
