/*
 * An empty interface that declares no members and no behaviour.
 */
package app.di

interface AppModule
