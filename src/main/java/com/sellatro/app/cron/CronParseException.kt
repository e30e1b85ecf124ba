/*
 * Defines an Exception subclass whose only addition is a required message string.
 */
package com.sellatro.app.cron

class CronParseException(message: String) : Exception(message)
