#!/usr/bin/env python3
"""Stand-in for the app's GraphQL "features" server, for local runs and tests.

Usage: python3 graphql_server.py [--port N] [--host H]   (defaults 127.0.0.1:8765)

Answers POST on any path with a JSON body {"operationName", "query", "variables"}
for getFeaturesList and getFeaturesDetails, using features.json beside this script.
Answers are shaped by the query's selection set (selected fields only, in order).
"""
import argparse
import json
import os
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "features.json")

TYPE_NAMES = {
    "getFeatures": "FeatureResponse", "result": "FeatureResult", "features": "Feature",
    "title": "LocalizedText", "icon": "Icon", "first": "LocalizedText",
    "content": "LocalizedText",
}

TOKEN = re.compile(r'"(?:[^"\\]|\\.)*"|[_A-Za-z][_0-9A-Za-z]*|[{}()]')


def parse_selection(query):
    """Return the top-level selection set as a list of (name, sub-selection or None)."""
    tokens = TOKEN.findall(query or "")
    pos = 0

    def skip_parens(i):
        depth = 0
        while i < len(tokens):
            if tokens[i] == "(":
                depth += 1
            elif tokens[i] == ")":
                depth -= 1
                if depth == 0:
                    return i + 1
            i += 1
        return i

    def selection_set(i):  # tokens[i] == "{"
        fields, i = [], i + 1
        while i < len(tokens) and tokens[i] != "}":
            name, i = tokens[i], i + 1
            sub = None
            if i < len(tokens) and tokens[i] == "(":
                i = skip_parens(i)
            if i < len(tokens) and tokens[i] == "{":
                sub, i = selection_set(i)
            fields.append((name, sub))
        return fields, i + 1

    # Skip the operation header ("query name(...)") up to the first "{".
    while pos < len(tokens) and tokens[pos] != "{":
        pos = skip_parens(pos) if tokens[pos] == "(" else pos + 1
    if pos >= len(tokens):
        return []
    return selection_set(pos)[0]


def project(value, selection, type_name):
    if selection is None:
        return value
    if isinstance(value, list):
        return [project(v, selection, type_name) for v in value]
    if not isinstance(value, dict):
        return value
    out = {}
    for name, sub in selection:
        if name == "__typename":
            out[name] = type_name
        else:
            out[name] = project(value.get(name), sub, TYPE_NAMES.get(name))
    return out


def load_features():
    with open(DATA_FILE, encoding="utf-8") as f:
        return json.load(f)


def select_features(operation, variables):
    features = load_features()
    if operation == "getFeaturesList":
        key = (variables.get("key") or "").lower()
        category = variables.get("category")
        lang = "bn" if (variables.get("lang") or "EN").upper() == "BN" else "en"
        return [f for f in features
                if (not category or f.get("category") == category)
                and key in (f.get("title", {}).get(lang) or "").lower()]
    return [f for f in features if f.get("id") == variables.get("id")]


class Handler(BaseHTTPRequestHandler):
    def log_message(self, format, *args):
        pass

    def send_json(self, status, payload):
        body = json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        try:
            request = json.loads(self.rfile.read(length).decode("utf-8"))
            if not isinstance(request, dict):
                raise ValueError("body is not a JSON object")
        except ValueError as e:
            self.send_json(400, {"errors": [{"message": "Bad request: %s" % e}], "data": None})
            return
        operation = request.get("operationName")
        if operation not in ("getFeaturesList", "getFeaturesDetails"):
            self.send_json(200, {"errors": [{"message": "Unknown operation: %s" % operation}],
                                 "data": None})
            return
        features = select_features(operation, request.get("variables") or {})
        response = {"message": "OK", "statusCode": 200,
                    "result": {"count": len(features), "features": features}}
        data = project({"getFeatures": response}, parse_selection(request.get("query")) or None,
                       "Query")
        self.send_json(200, {"data": data})


def main():
    parser = argparse.ArgumentParser(description="Stand-in GraphQL features server.")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8765)
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print("listening on http://%s:%d/graphql" % (args.host, server.server_address[1]), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
