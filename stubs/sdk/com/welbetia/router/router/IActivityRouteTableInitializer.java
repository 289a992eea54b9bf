/*
 * Small working replacement for the maker's router library (com.welbetia.router), which no registry serves,
 * written from its callers: fills the table of links -> activity class names that Router opens.
 */
package com.welbetia.router.router;

import java.util.Map;

public interface IActivityRouteTableInitializer {

    void initRouterTable(Map<String, String> router);
}
