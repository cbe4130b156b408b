/*
 * Chooses whether Navigation.navigate adds a fragment on top in the container or replaces what is
 * there.
 */
package com.bralavan.shetaxis.navigation;

public enum NavType {
	ADD,
	REPLACE
}
