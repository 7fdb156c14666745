/*
 * Empty abstract base type that WorkerInfo extends; it declares no members of its own.
 */
package com.renvevan.appcloud.data.model.service;

public abstract class BaseEntitySocket {
}
