/*
 * Holds an outbound health result as one of three states.
 */
package com.galsalin

enum class OutboundHealthStatus { Unknown, Healthy, AllUnreachable }
