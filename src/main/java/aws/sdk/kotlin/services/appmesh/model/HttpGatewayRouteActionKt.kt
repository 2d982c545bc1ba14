@file:JvmName("HttpGatewayRouteActionKt")

package aws.sdk.kotlin.services.appmesh.model

// Companion references used by the DSL builder functions of HttpGatewayRouteAction.Builder
@PublishedApi
internal val awsSdkKotlinServicesAppmeshModelHttpGatewayRouteRewriteDslBuilderRef: HttpGatewayRouteRewrite.Companion = HttpGatewayRouteRewrite.Companion

/**
 * PublishedApi lets the inline target() builder reach this reference from code compiled in
 * callers' modules.
 */
@PublishedApi
internal val awsSdkKotlinServicesAppmeshModelGatewayRouteTargetDslBuilderRef: GatewayRouteTarget.Companion = GatewayRouteTarget.Companion
