/*
 * Lets an image expose optional ImageTransformations, which may be null.
 */
package com.solvodex.client.uikit

interface TransformableImage {

    val transformations: ImageTransformations?
}
