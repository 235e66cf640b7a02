// Stand-in for the in-house city-picker module's com.hanchao.citypicker.ItemCityViewModel (not served): one city row; the app reads none of its members.
package com.hanchao.citypicker;

public class ItemCityViewModel {
}
