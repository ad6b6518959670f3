// Stand-in for Gson's TypeAdapter under a second name: the same class as json.ValueAdapter.
package jsonbind

typealias ValueAdapter = json.ValueAdapter
