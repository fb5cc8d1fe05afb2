// Stand-in for the backend's URL table: each call of the app's ClothesService, TypeSenseSearchService and
// AIService (method and path as the app declares them), and of the billing SDK, mapped to its handler.
package com.calvenix.host

class Route(val method: String, val pattern: List<String>, val open: Boolean, val handler: (Call) -> Any?)

object Routes {
    private val routes = mutableListOf<Route>()

    fun route(spec: String, open: Boolean = false, handler: (Call) -> Any?) {
        val (method, path) = spec.split(" ", limit = 2)
        routes += Route(method, path.trim('/').split('/'), open, handler)
    }

    /** The matching route with the most literal segments, its {names} put into call.params. */
    fun find(method: String, path: List<String>, call: Call): Route? {
        val route = routes.filter { it.method == method && it.pattern.size == path.size && it.pattern.indices.all { i -> it.pattern[i].startsWith("{") || it.pattern[i] == path[i] } }
            .maxByOrNull { r -> r.pattern.count { !it.startsWith("{") } } ?: return null
        route.pattern.forEachIndexed { i, s -> if (s.startsWith("{")) call.params[s.trim('{', '}')] = path[i] }
        return route
    }

    init {
        AccountApi.register()
        ClosetApi.register()
        OutfitApi.register()
        Ai.register()
        Billing.register()
    }
}
