/*
 * Holds internal references to the GrpcRoute, HttpRoute and TcpRoute companion objects, which
 * RouteSpec.Builder's nested DSL methods invoke.
 */
@file:JvmName("RouteSpecKt")

package aws.sdk.kotlin.services.appmesh.model

internal val awsSdkKotlinServicesAppmeshModelGrpcRouteDslBuilderRef = aws.sdk.kotlin.services.appmesh.model.GrpcRoute

/**
 * Used by both the httpRoute and http2Route builder methods.
 */
internal val awsSdkKotlinServicesAppmeshModelHttpRouteDslBuilderRef = aws.sdk.kotlin.services.appmesh.model.HttpRoute

internal val awsSdkKotlinServicesAppmeshModelTcpRouteDslBuilderRef = aws.sdk.kotlin.services.appmesh.model.TcpRoute
