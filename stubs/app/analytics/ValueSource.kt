// Plain stand-in: a second name for ValueProvider (one provider interface under two names).
package app.analytics

typealias ValueSource = ValueProvider
