// Stand-in for Gson under a second name: the same class as json.JsonMapper.
package jsonbind

typealias JsonMapper = json.JsonMapper
